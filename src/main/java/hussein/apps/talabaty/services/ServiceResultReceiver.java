/*
 * Passes results that a service sends through this parcelable receiver on to whichever Receiver
 * callback is set at that moment.
 */
package hussein.apps.talabaty.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Hands a service's results to the Receiver set on it, on the handler's thread.
 */
public class ServiceResultReceiver extends ResultReceiver {

    private Receiver receiver;

    public ServiceResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // A result that arrives before setReceiver is called, or after the receiver is set to
        // null, is dropped, not queued.
        if (receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
