package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Ключ с возможностью дополнения {@link MessageDigest}.
 */
public interface DigestableKey {

    /**
     * Charset constant shared by implementations, for example to turn strings into bytes in
     * updateDigest.
     */
    Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Является ли данный ключ таким же как {@code other} ключ.
     * @param other существующий ключ.
     * @return true если {@code other} ключ такой же.
     */
    @Override
    boolean equals(Object other);

    /**
     * Хэш-код ключа.
     * @return hash code
     */
    @Override
    int hashCode();

    /**
     * Добавляет информацию о ключе в {@link MessageDigest}.
     * @param messageDigest Сообщение.
     */
    void updateDigest(MessageDigest messageDigest);
}
