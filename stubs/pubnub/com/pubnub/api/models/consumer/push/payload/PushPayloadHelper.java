// Stand-in for the PubNub SDK's PushPayloadHelper (com.pubnub:pubnub-kotlin, not served here): holds
// the FCM part of a message's push payload and builds the "pn_gcm" map that goes into a publish.
package com.pubnub.api.models.consumer.push.payload;

import java.util.HashMap;
import java.util.Map;

public class PushPayloadHelper {

    private FCMPayload fcmPayload;

    public FCMPayload getFcmPayload() {
        return fcmPayload;
    }

    public void setFcmPayload(FCMPayload fcmPayload) {
        this.fcmPayload = fcmPayload;
    }

    /** The payload keyed as a publish carries it: "pn_gcm" when an FCM payload is set. */
    public Map<String, Object> build() {
        Map<String, Object> payload = new HashMap<>();
        if (fcmPayload != null) {
            payload.put("pn_gcm", fcmPayload.toMap());
        }
        return payload;
    }

    public static class FCMPayload {
        private Notification notification;
        private Map<String, Object> data;

        public Notification getNotification() {
            return notification;
        }

        public void setNotification(Notification notification) {
            this.notification = notification;
        }

        public Map<String, Object> getData() {
            return data;
        }

        public void setData(Map<String, Object> data) {
            this.data = data;
        }

        Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            if (notification != null) {
                Map<String, Object> n = new HashMap<>();
                if (notification.title != null) n.put("title", notification.title);
                if (notification.body != null) n.put("body", notification.body);
                map.put("notification", n);
            }
            if (data != null) {
                map.put("data", new HashMap<>(data));
            }
            return map;
        }

        public static class Notification {
            private String title;
            private String body;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBody() {
                return body;
            }

            public void setBody(String body) {
                this.body = body;
            }
        }
    }
}
