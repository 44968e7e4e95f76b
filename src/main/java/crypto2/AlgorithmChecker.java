package crypto2;

import java.security.AlgorithmParameters;
import java.security.Key;
import java.util.Set;

/**
 * Checks whether algorithms and keys are permitted.
 */
public interface AlgorithmChecker {

    /**
     * @param include    the set the check applies to
     * @param algorithm  algorithm name
     * @param parameters algorithm parameters
     * @return true if algorithm is allowed.
     */
    boolean permits(Set include, String algorithm,
                    AlgorithmParameters parameters);

    /**
     * @param include    the set the check applies to
     * @param algorithm  algorithm name
     * @param key        the key being checked
     * @param parameters algorithm parameters
     * @return true if algorithm is allowed.
     */
    boolean permits(Set include, String algorithm, Key key,
                    AlgorithmParameters parameters);

    /**
     * @param include the set the check applies to
     * @param key     the key being checked
     * @return true if key is allowed.
     */
    boolean permits(Set include, Key key);
}
