/*
 * Maps a profile reply through Gson: a status flag, a message and a data object with first name,
 * last name, username and email, each null when its key is absent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("status")
    public Boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public ProfileData data;

    public class ProfileData {

        @SerializedName("firstname")
        public String firstName;
        @SerializedName("lastname")
        public String lastName;
        @SerializedName("username")
        public String username;
        @SerializedName("email")
        public String email;

    }
}
