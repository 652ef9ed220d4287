package app.api.model;

import c.c.e.t.b_2;

/**
 * status is a Boolean, so check it for null before unboxing.
 */
public class SimpleResponse {

    @b_2("status")
    public Boolean status;
    @b_2("message")
    public String message;

}
