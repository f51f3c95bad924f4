// Stand-in for the maker's ads SDK internals (yads): plain, serves no ads.
package yads.xp3;

public class CREATOR {
}
