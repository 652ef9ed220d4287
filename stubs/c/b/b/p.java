// Stand-in for Volley's Response (shrunk name): only its Listener and ErrorListener are used.
package c.b.b;

public class p {
    // Stand-in for Response.Listener: a(response) is onResponse.
    public interface b_2 {
        void a(Object response);
    }

    // Stand-in for Response.ErrorListener: a(error) is onErrorResponse.
    public interface a_2 {
        void a(t error);
    }
}
