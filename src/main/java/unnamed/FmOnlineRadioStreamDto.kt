package unnamed

/**
 * A radio station stream of type "fm-online".
 */
class FmOnlineRadioStreamDto : RadioStreamDto()
