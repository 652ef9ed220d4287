/*
 * Maps the app-settings reply through Gson: a status flag and one data object holding the user's
 * balance for each of five coins as a string, with an integer hash value beside each. Every field
 * is a boxed type, so any key missing from the JSON leaves its field null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class AppSettingsResponse {

    @SerializedName("status")
    public Boolean status;
    @SerializedName("data")
    public AppSettingsData data;

    public class AppSettingsData {

        @SerializedName("id")
        public Integer id;
        @SerializedName("userid")
        public Integer userId;
        @SerializedName("etn")
        public String etnBalance;
        @SerializedName("etn_hash")
        public Integer etnHash;
        @SerializedName("beam")
        public String beamBalance;
        @SerializedName("beam_hash")
        public Integer beamHash;
        @SerializedName("aion")
        public String aionBalance;
        @SerializedName("aion_hash")
        public Integer aionHash;
        @SerializedName("xvg")
        public String xvgBalance;
        @SerializedName("xvg_hash")
        public Integer xvgHash;
        @SerializedName("rvn")
        public String rvnBalance;
        @SerializedName("rvn_hash")
        public Integer rvnHash;

    }
}
