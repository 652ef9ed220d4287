package app.api.model;

import c.c.e.t.b_2;

public class ProfileResponse {

    @b_2("status")
    public Boolean status;
    @b_2("message")
    public String message;
    @b_2("data")
    public ProfileData data;

    /**
     * Carries only name and contact fields.
     */
    public class ProfileData {

        @b_2("firstname")
        public String firstName;
        @b_2("lastname")
        public String lastName;
        @b_2("username")
        public String username;
        @b_2("email")
        public String email;

    }
}
