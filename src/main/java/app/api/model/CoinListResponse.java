package app.api.model;

import c.c.e.t.b_2;

import java.util.List;

public class CoinListResponse {

    @b_2("status")
    public Boolean status;
    @b_2("data")
    public List<CoinEntry> data = null;

    public class CoinEntry {

        @b_2("id")
        public Integer id;
        @b_2("userid")
        public Integer userId;
        @b_2("coin_name")
        public String coinName;
        @b_2("coin")
        public Float coin;
        @b_2("date")
        public Long date;

    }
}
