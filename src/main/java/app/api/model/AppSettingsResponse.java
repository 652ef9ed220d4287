package app.api.model;

import c.c.e.t.b_2;

/**
 * Fields are boxed types, so a value absent from the response stays null rather than becoming 0 or
 * false.
 */
public class AppSettingsResponse {

    @b_2("status")
    public Boolean status;
    @b_2("data")
    public AppSettingsData data;

    /**
     * Non-static inner class, so each instance belongs to an enclosing AppSettingsResponse.
     */
    public class AppSettingsData {

        @b_2("id")
        public Integer id;
        @b_2("userid")
        public Integer userId;
        @b_2("etn")
        public String etn;
        @b_2("etn_hash")
        public Integer etnHash;
        @b_2("beam")
        public String beam;
        @b_2("beam_hash")
        public Integer beamHash;
        @b_2("aion")
        public String aion;
        @b_2("aion_hash")
        public Integer aionHash;
        @b_2("xvg")
        public String xvg;
        @b_2("xvg_hash")
        public Integer xvgHash;
        @b_2("rvn")
        public String rvn;
        @b_2("rvn_hash")
        public Integer rvnHash;

    }
}
