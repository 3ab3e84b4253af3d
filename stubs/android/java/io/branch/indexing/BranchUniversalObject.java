// Stand-in for the Branch SDK (io.branch.indexing): the content that a link points to.
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

public class BranchUniversalObject {

    private final String title;
    private final String canonicalIdentifier;
    private final ContentMetadata contentMetadata;

    /**
     * Values are fixed here; the library's object sets them through setters.
     */
    public BranchUniversalObject(String title, String canonicalIdentifier, ContentMetadata contentMetadata) {
        this.title = title;
        this.canonicalIdentifier = canonicalIdentifier;
        this.contentMetadata = contentMetadata;
    }

    public String getTitle() {
        return title;
    }

    public String getCanonicalIdentifier() {
        return canonicalIdentifier;
    }

    public ContentMetadata getContentMetadata() {
        return contentMetadata;
    }
}
