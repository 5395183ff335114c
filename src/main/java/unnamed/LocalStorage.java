package unnamed;

import kotlin.Unit;

/**
 * What registration keeps on the device between its steps: the region (OKTMO), the photos' file
 * names, the passport photo's descriptor and the photos' similarity. RegistrationPrefsStorage keeps
 * them in the app's preferences.
 */
public interface LocalStorage {

    Unit clearRegistrationData();

    String getPassportPhotoName();

    String getRegistrationDescriptor();

    String getRegistrationOktmo();

    Double getSimilarity();

    String getSelfieName();

    Unit saveRegistrationDescriptor(String descriptor);

    Unit saveSelfieName(String name);

    Unit savePassportPhotoName(String name);

    Unit saveSimilarity(double similarity);
}
