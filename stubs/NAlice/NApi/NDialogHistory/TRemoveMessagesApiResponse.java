// Replaces the maker's NAlice protobuf messages.
package NAlice.NApi.NDialogHistory;

public class TRemoveMessagesApiResponse {
}
