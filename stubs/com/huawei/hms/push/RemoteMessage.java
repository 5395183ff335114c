// Stands in for Huawei push's message (HMS is not served): the message is read from the extras
// the push arrives with: "data" (a JSON object as text) and an optional "title" and "body".
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public String getData() {
        return extras.getString("data");
    }

    /** Null when the message carries no title and no body. */
    public Notification getNotification() {
        String title = extras.getString("title");
        String body = extras.getString("body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
