// Stand-in for AndroidX AppCompatActivity (shrunk name): a plain platform activity through b.l.b.p.
package b.b.c;

public class j extends b.l.b.p {
}
