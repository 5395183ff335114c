/*
 * Encrypts and decrypts byte arrays with RSA-OAEP, using SHA-256 for both the OAEP digest and MGF1
 * and the default empty label, with the key pair held by KeyStoreManager. encrypt uses the public
 * key and decrypt the private one, and each call creates its own Cipher. Any
 * GeneralSecurityException is logged under the RSAWithOAEPCipher tag and rethrown unchanged,
 * though undeclared, through sneakyThrow.
 */
package unnamed;

import timber.log.Timber;

import com.cyrabex.samoz.samozan.data.chiper.KeyStoreManager;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import kotlin.jvm.internal.Intrinsics;

public final class RsaOaepCipher implements PinCodeCipher {
   public final KeyStoreManager keyStoreManager;

   public RsaOaepCipher(KeyStoreManager keyStoreManager) {
      this.keyStoreManager = keyStoreManager;
   }

   @Override
   public byte[] encrypt(byte[] input) {
      Intrinsics.checkNotNullParameter(input, "input");
      try {
         Cipher cipher = Cipher.getInstance("RSA/None/OAEPPadding");
         Timber.Forest logger = Timber.Forest;
         logger.tag("RSAWithOAEPCipher");
         logger.d("encoding is performed using a provider " + cipher.getProvider().getName());
         // A null key pair fails here with an exception from checkNotNull, before any encryption.
         KeyPair keyPair = this.keyStoreManager.keyPair;
         Intrinsics.checkNotNull(keyPair);
         PublicKey publicKey = keyPair.getPublic();
         Intrinsics.checkNotNullExpressionValue(publicKey, "getPublic(...)");
         // Mode 1 is Cipher.ENCRYPT_MODE.
         cipher.init(1, publicKey, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT));
         // RSA limits the input size: with a 2048-bit key and SHA-256 OAEP, at most 256 - 2*32 - 2
         // = 190 bytes fit. Longer input throws a GeneralSecurityException that reaches the catch
         // below.
         byte[] result = cipher.doFinal(input);
         Intrinsics.checkNotNull(result);
         return result;
      } catch (GeneralSecurityException e) {
         Timber.Forest logger = Timber.Forest;
         logger.tag("RSAWithOAEPCipher");
         logger.e(e);
         // sneakyThrow throws by itself, so this throw statement is never reached; it only ends
         // the method without a return value.
         throw sneakyThrow(e);
      }
   }

   @Override
   public byte[] decrypt(byte[] input) {
      Intrinsics.checkNotNullParameter(input, "input");
      try {
         Cipher cipher = Cipher.getInstance("RSA/None/OAEPPadding");
         Timber.Forest logger = Timber.Forest;
         logger.tag("RSAWithOAEPCipher");
         logger.d("decoding is performed using a provider " + cipher.getProvider().getName());
         KeyPair keyPair = keyStoreManager.keyPair;
         Intrinsics.checkNotNull(keyPair);
         PrivateKey privateKey = keyPair.getPrivate();
         Intrinsics.checkNotNullExpressionValue(privateKey, "getPrivate(...)");
         // Mode 2 is Cipher.DECRYPT_MODE. The OAEP parameters must match those used in encrypt, or
         // doFinal fails.
         cipher.init(2, privateKey, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT));
         byte[] result = cipher.doFinal(input);
         Intrinsics.checkNotNull(result);
         return result;
      } catch (GeneralSecurityException e) {
         Timber.Forest logger = Timber.Forest;
         logger.tag("RSAWithOAEPCipher");
         logger.e(e);
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave a method that does not declare it.
      throw (T) thrown;
   }
}
