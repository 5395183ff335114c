/*
 * Stands in for a person with no data: all instances are equal and share one hash, and the nested
 * factory turns any instance into a blank android.app.Person.
 */
package unnamed;

import android.app.Person;

import java.util.Objects;

public final class PersonStub {

    // Every instance carries the same empty values, so any two instances are equal.
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PersonStub)) {
            return false;
        }
        final PersonStub person = (PersonStub) o;
        final boolean equalName = "null".equals("null") &&
                Boolean.FALSE.equals(Boolean.FALSE) &&
                Boolean.FALSE.equals(Boolean.FALSE);
        return equalName;
    }

    @Override
    public int hashCode() {
        // Hashes fixed values, so every instance gets the same code, which matches equals.
        return Objects.hash(null, null, Boolean.FALSE, Boolean.FALSE);
    }

    public static final class PersonFactory {

        public static Person create(PersonStub personCompat) {
            // The argument is never read; name, icon, URI and key are null and both the bot and
            // important flags are false.
            return new Person.Builder().setName(null).setIcon(null).setUri(null).setKey(null).setBot(false).setImportant(false).build();
        }
    }
}
