// Stand-in for the Branch SDK (io.branch.referral): an error that a Branch session reports.
package io.branch.referral;

public class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
