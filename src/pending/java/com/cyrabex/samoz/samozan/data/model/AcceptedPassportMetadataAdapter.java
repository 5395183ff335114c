/*
 * Converts passport details between JSON object nodes and objects: fromJson reads nine required
 * string members into a FullName, and toJson writes an ItemLabels' nine values under the same nine
 * keys.
 */
package com.cyrabex.samoz.samozan.data.model;

import unnamed.FullName;
import unnamed.ItemLabels;
import unnamed.JsonDeserializerAdapter;
import unnamed.JsonNode;
import unnamed.JsonObjectNode;
import unnamed.JsonSerializerAdapter;
import unnamed.TaskDispatcher2;

public final class AcceptedPassportMetadataAdapter implements JsonSerializerAdapter<ItemLabels>, JsonDeserializerAdapter<ItemLabels> {

    /**
     * Returns the member's string, or throws IllegalArgumentException naming the key when the
     * member is absent or asString() gives null. For example, a missing "dateOfIssue" gives
     * "property dateOfIssue is empty or not exist".
     */
    public static String requireString(JsonObjectNode jsonObjectNode, String str) {
        JsonNode member = jsonObjectNode.members.get(str);
        String a = member != null ? member.asString() : null;
        if (a != null) {
            return a;
        }

        String message = TaskDispatcher2.concat3("property ", str, " is empty or not exist");
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final FullName fromJson(JsonNode jsonNode) {
        // A null node gives null; a node that is not an object throws IllegalStateException.
        if (jsonNode == null) {
            return null;
        }

        if (jsonNode instanceof JsonObjectNode) {
            JsonObjectNode jsonObjectNode = (JsonObjectNode) jsonNode;

            // Keys are read in this order, and the first missing one stops the parse, so the keys
            // after it are not checked.
            String value = requireString(jsonObjectNode, "name");
            String value2 = requireString(jsonObjectNode, "surname");
            String value3 = requireString(jsonObjectNode, "fatherName");
            String value4 = requireString(jsonObjectNode, "dateOfBirth");
            String value5 = requireString(jsonObjectNode, "placeOfBirth");
            String value6 = requireString(jsonObjectNode, "passportSeries");
            String value7 = requireString(jsonObjectNode, "passportNumber");
            String value8 = requireString(jsonObjectNode, "dateOfIssue");
            String value9 = requireString(jsonObjectNode, "issuerCode");

            FullName item = new FullName(value, value2, value3, value4, value5, value6, value7, value8, value9);

            return item;
        }

        throw new IllegalStateException("requires a JSONObject");
    }

    @Override
    public final JsonObjectNode toJson(Object obj) {
        ItemLabels itemLabels = (ItemLabels) obj;
        if (itemLabels == null) {
            return null;
        }
        JsonObjectNode jsonObjectNode = new JsonObjectNode();
        // Each getter's value goes under a fixed key; for example, getSubtitle() goes under
        // "passportSeries" and getAction() under "passportNumber".
        jsonObjectNode.addProperty("dateOfBirth", itemLabels.getBadge().getValue());
        jsonObjectNode.addProperty("dateOfIssue", itemLabels.getExtra().getValue());
        jsonObjectNode.addProperty("fatherName", itemLabels.getFooter().getValue());
        jsonObjectNode.addProperty("issuerCode", itemLabels.getIcon().getValue());
        jsonObjectNode.addProperty("name", itemLabels.getName().getValue());
        jsonObjectNode.addProperty("passportNumber", itemLabels.getAction().getValue());
        jsonObjectNode.addProperty("passportSeries", itemLabels.getSubtitle().getValue());
        jsonObjectNode.addProperty("placeOfBirth", itemLabels.getHint().getValue());
        jsonObjectNode.addProperty("surname", itemLabels.getDescription().getValue());
        return jsonObjectNode;
    }

}
