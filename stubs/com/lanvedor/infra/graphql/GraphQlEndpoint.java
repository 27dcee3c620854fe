package com.lanvedor.infra.graphql;

import android.content.Context;
import android.content.SharedPreferences;

import app.clicks.GraphQlNode;
import app.clicks.Invoker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the GraphQL endpoint. It answers a query with the response data its
 * "graphql_endpoint" preferences hold as JSON under "operation:argument" (or the operation alone
 * for a query without argument); a query with no data held gets an empty response.
 */
public class GraphQlEndpoint {
    public final SharedPreferences data;

    public GraphQlEndpoint(Context context) {
        this.data = context.getSharedPreferences("graphql_endpoint", Context.MODE_PRIVATE);
    }

    public void query(String operation, String argument, Invoker onResponse) {
        String key = argument != null ? operation + ":" + argument : operation;
        try {
            onResponse.invoke(new GraphQlNode(new JSONObject(this.data.getString(key, "{}")), 0));
        } catch (JSONException e) {
            throw new IllegalStateException("The data for " + key + " is not JSON", e);
        }
    }
}
