/*
 * Declares access to the current ServerConfig and a setter for the Env.
 */
package app.env;

import com.quarera.env.Env;

public interface EnvironmentProvider {

	ServerConfig getConfig();

	void setEnvironment(Env env);
}
