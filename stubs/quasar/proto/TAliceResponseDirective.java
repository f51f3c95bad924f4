// Replaces the maker's quasar.proto protobuf messages.
package quasar.proto;

public class TAliceResponseDirective {
}
