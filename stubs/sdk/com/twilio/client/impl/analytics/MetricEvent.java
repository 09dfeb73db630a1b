/*
 * Stand-in for the Twilio Client SDK's analytics metric event (see com/twilio/client/Twilio.java), as the
 * SDK's event publisher builds it: product, group and event names, severity and a payload, turned
 * into the JSON the publisher posts.
 */
package com.twilio.client.impl.analytics;

import org.json.JSONException;
import org.json.JSONArray;
import org.json.JSONObject;

public class MetricEvent {

    final Builder builder;

    MetricEvent(Builder builder) {
        this.builder = builder;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("product_name", builder.productName);
        json.put("group", builder.groupName);
        json.put("name", builder.eventName);
        json.put("level", builder.level == null ? null : builder.level.name());
        json.put("payload_type", builder.payLoadType);
        json.put("payload", builder.payLoad);
        return json;
    }

    public static class Builder {
        String productName;
        String eventName;
        String groupName;
        Constants.SeverityLevel level;
        String payLoadType;
        JSONArray payLoad;

        public Builder productName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder groupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder level(Constants.SeverityLevel level) {
            this.level = level;
            return this;
        }

        public Builder payLoadType(String payLoadType) {
            this.payLoadType = payLoadType;
            return this;
        }

        public Builder payLoad(JSONArray payLoad) {
            this.payLoad = payLoad;
            return this;
        }

        public MetricEvent build() {
            return new MetricEvent(this);
        }
    }
}
