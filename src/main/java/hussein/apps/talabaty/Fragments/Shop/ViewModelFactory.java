/*
 * Creates the search screen's ViewModel for ViewModelProvider and passes it the one
 * SearchRepository this factory was built with. It refuses any other requested class.
 */
package hussein.apps.talabaty.Fragments.Shop;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the search screen's ViewModel around its repository.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final SearchRepository searchRepository;

    public ViewModelFactory(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and a request for
        // that gets a SearchFragViewModel.
        if (modelClass.isAssignableFrom(SearchFragViewModel.class))
            return (T) new SearchFragViewModel(searchRepository);
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
