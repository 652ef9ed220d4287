/*
 * Maps the user reply through Gson: a status flag, a message and a data object with the account's
 * id, names, email, token and referral code, plus a string balance and an integer hash for each of
 * the same five coins as the settings reply.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    @SerializedName("status")
    public Boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public UserData data;

    public class UserData {

        @SerializedName("id")
        public Integer id;
        @SerializedName("firstname")
        public String firstName;
        @SerializedName("lastname")
        public String lastName;
        @SerializedName("username")
        public String username;
        @SerializedName("email")
        public String email;
        /**
         * Kept exactly as the server sends it; nothing in this model checks or changes it.
         */
        @SerializedName("token")
        public String token;
        @SerializedName("refercode")
        public String referCode;
        @SerializedName("etn")
        public String etn;
        @SerializedName("beam")
        public String beam;
        @SerializedName("aion")
        public String aion;
        @SerializedName("xvg")
        public String xvg;
        @SerializedName("rvn")
        public String rvn;
        /**
         * As in the settings reply, hashes are Integer while balances are String, so numeric
         * balance work needs parsing first.
         */
        @SerializedName("etn_hash")
        public Integer etnHash;
        @SerializedName("beam_hash")
        public Integer beamHash;
        @SerializedName("aion_hash")
        public Integer aionHash;
        @SerializedName("xvg_hash")
        public Integer xvgHash;
        @SerializedName("rvn_hash")
        public Integer rvnHash;

    }
}
