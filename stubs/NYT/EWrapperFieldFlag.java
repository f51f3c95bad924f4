// Replaces the NYT protobuf options.
package NYT;

public class EWrapperFieldFlag {
}
