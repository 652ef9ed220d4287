/*
 * Maps a reply that carries only a status flag and a message.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class SimpleResponse {

    @SerializedName("status")
    public Boolean status;
    @SerializedName("message")
    public String message;

}
