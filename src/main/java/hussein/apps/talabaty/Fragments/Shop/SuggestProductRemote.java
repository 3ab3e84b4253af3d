package hussein.apps.talabaty.Fragments.Shop;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the search-suggestions request: category sections to show before anything is typed,
 * and the popular keywords with their section title.
 */
public class SuggestProductRemote {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("suggestions")
        private List<ProductsResponse> suggestions;
        @SerializedName("popular_keywords")
        private List<String> popularKeywords;
        @SerializedName("popular_keywords_title")
        private String popularKeywordsTitle;

        /**
         * Never null: an answer without suggestions has an empty list.
         */
        public List<ProductsResponse> getSuggestions() {
            if (suggestions == null)
                suggestions = new ArrayList<>();
            return suggestions;
        }

        public List<String> getPopularKeywords() {
            return popularKeywords;
        }

        public String getPopularKeywordsTitle() {
            return popularKeywordsTitle;
        }
    }
}
