// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (shrunk name): no method, as the app's implementer declares none.
package c.c.b.b.a;

public interface p {
}
