package app.api.model;

import c.c.e.t.b_2;

/**
 * data stays null when the response has no data object, so check it before reading any user field.
 */
public class UserResponse {

    @b_2("status")
    public Boolean status;
    @b_2("message")
    public String message;
    @b_2("data")
    public UserData data;

    /**
     * Hash counts are Integer, so unboxing one that is absent throws a NullPointerException.
     */
    public class UserData {

        @b_2("id")
        public Integer id;
        @b_2("firstname")
        public String firstName;
        @b_2("lastname")
        public String lastName;
        @b_2("username")
        public String username;
        @b_2("email")
        public String email;
        @b_2("token")
        public String token;
        @b_2("refercode")
        public String referCode;
        @b_2("etn")
        public String etn;
        @b_2("beam")
        public String beam;
        @b_2("aion")
        public String aion;
        @b_2("xvg")
        public String xvg;
        @b_2("rvn")
        public String rvn;
        @b_2("etn_hash")
        public Integer etnHash;
        @b_2("beam_hash")
        public Integer beamHash;
        @b_2("aion_hash")
        public Integer aionHash;
        @b_2("xvg_hash")
        public Integer xvgHash;
        @b_2("rvn_hash")
        public Integer rvnHash;

    }
}
