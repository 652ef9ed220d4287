/*
 * Maps a Gson reply made of a status flag and a list of coin entries, each tying a user id to a
 * coin name, a float amount and a long date.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinListResponse {

    @SerializedName("status")
    public Boolean status;
    /**
     * Starts null, so a reply with no "data" key leaves it null rather than an empty list.
     */
    @SerializedName("data")
    public List<CoinEntry> data = null;

    public class CoinEntry {

        @SerializedName("id")
        public Integer id;
        @SerializedName("userid")
        public Integer userId;
        @SerializedName("coin_name")
        public String coinName;
        @SerializedName("coin")
        public Float coin;
        @SerializedName("date")
        public Long date;

    }
}
