/*
 * Models an order request together with fields a response can carry, mapped to JSON keys through
 * Gson annotations. toString builds the creation request body by hand from the user id, tenant id,
 * pickup fields and items. Each item contributes its own toJson output, and all item comments are
 * merged into one escaped comments string. The constructor sets only the request fields that
 * toString reads.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateOrder
{
    @SerializedName("fc_user_id")
    @Expose
    public String fcUserId;

    @SerializedName("id_delivery_tenant")
    @Expose
    public String tenantId;

    @SerializedName("pickup_selected")
    @Expose
    public String pickUpSelected;

    @SerializedName("pickup_at")
    @Expose
    public String pickUpDate;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("items")
    @Expose
    public List<GastronomyItem> items;

    /**
     * quantity, total, id, image_map, comments and error are neither set by the constructor nor
     * read by toString.
     */
    @SerializedName("quantity")
    @Expose
    public int totalItemQuantity;

    @SerializedName("total")
    @Expose
    public double totalOrderPrice;

    @SerializedName("id")
    @Expose
    public long orderId;

    @SerializedName("image_map")
    @Expose
    public String imageMap;

    @SerializedName("comments")
    @Expose
    public String comments;

    @SerializedName("error")
    @Expose
    public String error ;

    public CreateOrder() {
    }

    public CreateOrder(String fcUserId, String tenantId, String pickUpSelected, String pickUpDate, ArrayList<GastronomyItem> items) {
        this.fcUserId = fcUserId;
        this.tenantId = tenantId;
        this.pickUpSelected = pickUpSelected;
        this.pickUpDate = pickUpDate;
        this.items = items;
    }

    @Override
    public String toString() {
        Boolean firstItem = true;
        String json = "";
        String comment = "";
        // items must not be null. An empty list leaves json as "", which yields "items": [], and
        // item JSON objects are joined with commas in list order.
        for (GastronomyItem item : items) {
            if(firstItem) {
                json = item.toJson();
                // Item comments are chained, each with a "- " prefix and no separator. For
                // example, "no ice" and "extra sauce" give "- no ice- extra sauce", and null or
                // empty comments add nothing.
                if (item.comment != null && !item.comment.isEmpty()) {
                    comment = "- " + item.comment;
                }
                firstItem = false;
            }else {
                json += "," + item.toJson();
                if (item.comment != null && !item.comment.isEmpty()) {
                    comment += "- " + item.comment;
                }
            }
        }

        String bodyMessage = null;
        // The pickup_selected key is emitted only when pickUpSelected is non-null. fcUserId,
        // tenantId and pickUpSelected go in without quotes, and pickUpDate goes inside quotes
        // unescaped, so their text must already fit those JSON positions.
        if(pickUpSelected == null)
            bodyMessage = "{\"fc_user_id\": " + fcUserId
                    + ",\"id_delivery_tenant\": " + tenantId
                    + ",\"pickup_at\": \"" + pickUpDate
                    + "\",\"comments\": \"" + escapeJson(comment)
                    + "\",\"items\": " + "[";
        else
            bodyMessage = "{\"fc_user_id\": " + fcUserId
                    + ",\"id_delivery_tenant\": " + tenantId
                    + ",\"pickup_selected\": " + pickUpSelected
                    + ",\"pickup_at\": \"" + pickUpDate
                    + "\",\"comments\": \"" + escapeJson(comment)
                    + "\",\"items\": " + "[";

        // The closing bracket and brace complete the items array and the object opened above.
        bodyMessage += json + "]}";
        return bodyMessage;
    }

    private static String escapeJson(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.toString();
    }

}
