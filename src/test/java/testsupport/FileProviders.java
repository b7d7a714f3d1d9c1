/*
 * Empties FileProvider's private static sCache through reflection, so the next content URI is
 * built from roots read from the current test's storage.
 */
package testsupport;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The host's part in tests: a device keeps one external storage for the life of the process, but
 * Robolectric gives every test a new one, while FileProvider keeps the roots it read first in a
 * static cache. Tests that share files clear that cache first.
 */
public class FileProviders {

    public static void reset() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // If the field is not there or cannot be read, the test fails at once instead of
            // running with the old roots.
            throw new IllegalStateException(e);
        }
    }
}
