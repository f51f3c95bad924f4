package unnamed

/**
 * The parameters of a document request (DocumentModifyPatchParams). It has no member, as none is
 * called so far. (RequestParams, a track request's headers, user, direction and id, is another
 * class of the same name.)
 */
interface RequestParams2
