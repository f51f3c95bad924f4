/*
 * Builds a router model from JSON holding an optional action, a non-empty list of blocks and an
 * integer state id, and toJson writes the same three keys back. Errors from the action or from a
 * single block go to the error sink and that piece is skipped. Reading of the blocks array and
 * state_id is left to ApplicationUtils helpers, and a list that ends up empty stops construction.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionWithBlocks implements Router {
    public final ActionItem action;
    public final ArrayList<Block> blocks;
    public final int stateId;

    public ActionWithBlocks(final JSONObject json, final ErrorSink2 errorReporter) {
        ActionItem parsedAction = null;
        // A JSONException from the action is reported and leaves action null, so parsing goes on
        // with the blocks.
        try {
            final JSONObject actionJson = json.optJSONObject("action");
            if (actionJson != null) {
                parsedAction = new ActionItem(actionJson, errorReporter);
            }
        } catch (JSONException exception) {
            errorReporter.report(exception);
        }
        action = parsedAction;
        final JSONArray blocksArray = ApplicationUtils.getJsonArrayOrThrow("blocks", json);
        final int arrayLength = blocksArray.length();
        final ArrayList<Block> parsedBlocks = new ArrayList<>(arrayLength);
        // Entries that are not JSON objects are skipped without a report. An entry whose Block
        // constructor throws is reported and dropped. For example, three entries with one bad
        // block give two blocks.
        for (int index = 0; index < arrayLength; index++) {
            try {
                final JSONObject blockJson = blocksArray.optJSONObject(index);
                if (blockJson != null) {
                    parsedBlocks.add(new Block(blockJson, errorReporter));
                }
            } catch (JSONException exception) {
                errorReporter.report(exception);
            }
        }
        blocks = parsedBlocks;
        // Throwing null raises a NullPointerException, so a list where every entry was skipped
        // ends construction before state_id is read.
        if (blocks.size() < 1) {
            ByteTag2.warn("blocks does not meet condition blocks.size() >= 1");
            throw null;
        }
        stateId = ApplicationUtils.getIntOrThrow("state_id", json);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        // A null action is left out of the output, so JSON without an action comes back without
        // one.
        if (action != null) json.put("action", action.toJson());
        final JSONArray blocksArray = new JSONArray();
        for (final Block block : blocks) {
            blocksArray.put(block.toJson());
        }
        json.put("blocks", blocksArray);
        json.put("state_id", (Integer) stateId);
        return json;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("action=");
        sb.append(action);
        sb.append("; ");
        sb.append("blocks=");
        sb.append(blocks);
        sb.append("; ");
        sb.append("stateId=");
        sb.append(stateId);
        sb.append("; ");
        return sb.toString();
    }
}
