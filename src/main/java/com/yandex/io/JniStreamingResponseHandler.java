/*
 * Remembers a single pending streaming response, as a native pointer and request id set by
 * subscribeStreamingResponse. It reports that pair back to native code once handling completes,
 * and a new subscription overwrites any earlier one.
 */
package com.yandex.io;

import unnamed.LayoutUtils2;
import unnamed.StreamingResponseHandler;

public class JniStreamingResponseHandler implements StreamingResponseHandler {
  private long mListenerPointer = 0;
  private String mRequestId = null;

  public JniStreamingResponseHandler(int unused) {
    this();
  }

  private JniStreamingResponseHandler() {
  }

  public static StreamingResponseHandler instance() {
    return LayoutUtils2.streamHandler;
  }

  private native void nativeInit();

  private native void nativeStreamingResponseHandled(long ptr, String requestId);

  @Override
  public void init() {
    nativeInit();
  }

  @Override
  public void onHandleStreamingResponseCompleted() {
    // Native code is notified only when a non-zero pointer and a request id are both held. The
    // pair is cleared either way, so a second completion call does nothing.
    if (mListenerPointer != 0 && mRequestId != null) {
      nativeStreamingResponseHandled(mListenerPointer, mRequestId);
    }
    mListenerPointer = 0;
    mRequestId = null;
  }

  public void subscribeStreamingResponse(String requestId, long ptr) {
    mListenerPointer = ptr;
    mRequestId = requestId;
  }
}
