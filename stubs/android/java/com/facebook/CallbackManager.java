// Stand-in for the Facebook SDK (com.facebook): the object that a login button reports through.
// No Facebook activity is ever started here, so it has no results to route.
package com.facebook;

public interface CallbackManager {

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
