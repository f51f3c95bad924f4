/*
 * Loads stored response records and parses them into key and parsed-response pairs, using
 * capturedFirst as the repository, capturedSecond as the id and capturedThird as the fallback
 * switch. Kind 0 loads every record, keeps the first record for each id, and returns the
 * repository's filtered list for the id. Any other kind loads only that id's records and resolves
 * the first parsable one into a single result. Records with null json are skipped in both
 * branches, and a fallback is consulted only when capturedThird is true and nothing was found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ResponseLoaderTask implements Function0 {
    public final byte kind;
    public ResponseRepository capturedFirst;
    public String capturedSecond;
    public boolean capturedThird;

    public ResponseLoaderTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the second branch finds a result or a fallback.
        ResolvedResponse resolved = null;
        switch (this.kind) {
            case 0: {
                ResponseRepository repository = this.capturedFirst;
                String id = this.capturedSecond;
                boolean useFallback = this.capturedThird;
                Iterable records = (Iterable) repository.primarySource.loadAll().value;
                HashSet seenIds = new HashSet<>();
                ArrayList responses = new ArrayList<>();
                // keep only the first record for each id
                for (Object record : records) {
                    if (seenIds.add(((ResponseRecord) record).id)) {
                        responses.add(record);
                    }
                }
                ArrayList pairs = new ArrayList<>();
                int size = responses.size();
                int i = 0;
                while (i < size) {
                    ResponseRecord record = (ResponseRecord) responses.get(i);
                    i++;
                    JSONObject json = record.json;
                    Pair pair;
                    if (json != null) {
                        ResponseParser parser = repository.parser;
                        ResponseOrigin origin = ResponseOrigin.SERVER_RESPONSE;
                        ParsedResponse parsed = parser.parse(json);
                        ResponseKey key = record.key;
                        pair = new Pair<>(key, parsed);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                List resultList = repository.filterResponses(id, pairs);
                // With capturedThird false, an empty filtered list is returned as is; with it
                // true, an empty list is replaced by fallbackList(id), and a non-empty list is
                // never replaced.
                return useFallback && resultList.isEmpty() ? repository.fallbackList(id) : resultList;
            }
            default: {
                ResponseRepository repository = this.capturedFirst;
                String id = this.capturedSecond;
                boolean useFallback = this.capturedThird;
                Iterable records = (Iterable) repository.primarySource.load(Collections.singletonList(id)).value;
                ArrayList pairs = new ArrayList<>();
                for (ResponseRecord record : (Iterable<ResponseRecord>) records) {
                    JSONObject json = record.json;
                    Pair pair;
                    if (json == null) {
                        pair = null;
                    } else {
                        ResponseKey key = record.key;
                        ResponseParser parser = repository.parser;
                        ResponseOrigin origin = ResponseOrigin.SERVER_RESPONSE;
                        ParsedResponse parsed = parser.parse(json);
                        pair = new Pair<>(key, parsed);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                // Only the first parsed pair is resolved; the remaining pairs are built but not
                // used.
                Pair firstPair = (Pair) CollectionsKt.firstOrNull(pairs);
                ResolvedResponse candidate;
                if (firstPair != null) {
                    candidate = repository.resolve(firstPair, null);
                } else {
                    candidate = null;
                }
                // Returns the resolved result when non-null, else fallback(id) when capturedThird
                // is true, else null.
                if (candidate == null) {
                    if (useFallback) {
                        resolved = repository.fallback(id);
                    }
                } else {
                    resolved = candidate;
                }
                return resolved;
            }
        }
    }
}
