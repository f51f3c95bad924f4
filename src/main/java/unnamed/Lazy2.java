package unnamed;

/** A value made on first use (kotlin.Lazy under the name the code gives it). */
public interface Lazy2<T> extends kotlin.Lazy<T> {
}
