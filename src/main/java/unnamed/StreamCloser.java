/*
 * Finishes a stream in one of three ways chosen by kind, and writeAndClose returns -1 in every
 * case. Kind 0 writes code 8 to a StreamWriter and, on IOException, logs the error and writes code
 * 2 with the exception. Kind 1 writes through a ChannelHolder's handler and reports failures
 * through fail. Any other kind just invokes an Action.
 */
package unnamed;

import java.io.IOException;

public final class StreamCloser
  extends StreamBase
{
  public final byte kind;
  
  public final Object target;
  
  public StreamCloser(byte paramByte, Object paramObject, String paramString)
  {
    super(paramString);
    this.kind = paramByte;
    this.target = paramObject;
  }
  
  public StreamCloser(String paramString, ChannelHolder paramChannelHolder, StreamWriter paramStreamWriter)
  {
    super(paramString);
    this.kind = 0;
    this.target = paramStreamWriter;
  }
  
  @Override
  public final long writeAndClose()
  {
    switch (this.kind)
    {
    case 0: 
      try
      {
        ((StreamWriter)this.target).write(8, null);
      }
      catch (IOException localIOException1)
      {
        ErrorLogHolder.instance.getClass();
        ErrorLogHolder.logError();
        try
        {
          ((StreamWriter)this.target).write(2, localIOException1);
        }
        catch (IOException localIOException2) {}
      }
      return -1L;
    case 1: 
    {
      ChannelHolder localChannelHolder = (ChannelHolder)this.target;
      try
      {
        localChannelHolder.handler.write(2, 0, false);
      }
      catch (IOException localIOException3)
      {
        // A failed write is passed to the channel holder's fail, together with the exception,
        // instead of being thrown.
        localChannelHolder.fail(2, 2, localIOException3);
      }
      return -1L;
    }
    default: 
      ((Action)this.target).invoke();
      return -1L;
    }
  }
}
