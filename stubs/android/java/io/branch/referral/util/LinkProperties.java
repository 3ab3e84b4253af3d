// Stand-in for the Branch SDK (io.branch.referral.util): the properties of the link that opened
// the app.
package io.branch.referral.util;

import java.util.HashMap;

public class LinkProperties {

    private final String channel;
    private final HashMap<String, String> controlParams;

    public LinkProperties(String channel, HashMap<String, String> controlParams) {
        this.channel = channel;
        this.controlParams = controlParams;
    }

    public String getChannel() {
        return channel;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }
}
