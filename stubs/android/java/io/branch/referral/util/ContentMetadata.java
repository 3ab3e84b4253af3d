// Stand-in for the Branch SDK (io.branch.referral.util): the custom metadata of linked content.
package io.branch.referral.util;

import org.json.JSONObject;

import java.util.HashMap;

public class ContentMetadata {

    private final HashMap<String, String> customMetadata;

    public ContentMetadata(HashMap<String, String> customMetadata) {
        this.customMetadata = customMetadata;
    }

    public JSONObject convertToJson() {
        return new JSONObject(customMetadata);
    }
}
