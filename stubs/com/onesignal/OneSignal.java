// Plain stand-in for the OneSignal push service (a server that can't be had here): set-up does nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
	public enum OSInFocusDisplayOption {
		Notification
	}

	public static Builder startInit(Context context) {
		return new Builder();
	}

	public static class Builder {
		public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
			return this;
		}

		public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribeWhenNotificationsAreDisabled) {
			return this;
		}

		/**
		 * Does nothing here, while OneSignal's init registers the device for push notifications.
		 */
		public void init() {
		}
	}
}
