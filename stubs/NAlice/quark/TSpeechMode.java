// Replaces the maker's NAlice protobuf messages.
package NAlice.quark;

public class TSpeechMode {
}
