package hussein.apps.talabaty.Fragments.Shop;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.galdalor.core.common.view.Resource;

/**
 * Search screen state. Each search or suggestion load returns a fresh LiveData from the
 * repository; pending requests are dropped when the screen's ViewModel is cleared.
 */
public class SearchFragViewModel extends ViewModel {
    /**
     * True until the screen has shown suggestions once.
     */
    public boolean firstOpen = true;
    private final SearchRepository searchRepository;

    public SearchFragViewModel(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    public LiveData<Resource<ProductsByCategoryResponse>> getProductsList(String keyword) {
        return searchRepository.searchProducts(keyword);
    }

    public LiveData<Resource<SuggestProductRemote>> searchProductsSuggestions() {
        return searchRepository.getSearchSuggestions();
    }

    /**
     * Cancels the product searches still in flight, so an older query cannot answer after a
     * newer one.
     */
    public void cancelRequestByTag() {
        searchRepository.cancelRequestsByTag(SearchRepository.SEARCH_PRODUCTS_TAG);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        searchRepository.cancelAllRequests();
    }
}
