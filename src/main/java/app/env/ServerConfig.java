/*
 * Groups five server base addresses: images, site, content, market and the GraphQL endpoint. The
 * production, dev and stage configurations are singletons. Dev and stage reuse the production
 * image, site and market addresses and point content and GraphQL elsewhere. A local configuration
 * derives every address from one base URL.
 */
package app.env;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ServerConfig {

	/**
	 * Set once in the constructor; none of the subclasses adds state of its own.
	 */
	public final String imageUrl;
	public final String siteUrl;
	public final String contentUrl;
	public final String marketUrl;
	public final String graphqlUrl;

	/**
	 * The MQTT address is accepted but not stored.
	 */
	public ServerConfig(
		String imageUrl,
		String siteUrl,
		String mqttUrl,
		String contentUrl,
		String marketUrl,
		String graphqlUrl,
		DefaultConstructorMarker marker
	) {
		this.imageUrl = imageUrl;
		this.siteUrl = siteUrl;
		this.contentUrl = contentUrl;
		this.marketUrl = marketUrl;
		this.graphqlUrl = graphqlUrl;
	}

	public static final class ProdConfig extends ServerConfig {
		public static final ProdConfig INSTANCE = new ProdConfig();

		public ProdConfig() {
			super(
				"https://image.vendor.example/i",
				"https://vendor.example",
				"ssl://mqtt.vendor.example:8883",
				"https://content.vendor.example",
				"https://shop.example",
				"https://content.vendor.example/v1/graphql",
				null
			);
		}
	}

	public static final class DevConfig extends ServerConfig {
		public static final DevConfig INSTANCE = new DevConfig();

		public DevConfig() {
			// Reading ProdConfig.INSTANCE triggers ProdConfig's static initialization if it has
			// not run yet, so the shared addresses are already filled in here.
			super(
				ProdConfig.INSTANCE.imageUrl,
				ProdConfig.INSTANCE.siteUrl,
				"ssl://mqtt.dev.vendor.example:8883",
				"https://content.dev.vendor.example",
				ProdConfig.INSTANCE.marketUrl,
				"https://content.dev.vendor.example/v1/graphql",
				null
			);
		}
	}

	public static final class StageConfig extends ServerConfig {
		public static final StageConfig INSTANCE = new StageConfig();

		public StageConfig() {
			super(
				ProdConfig.INSTANCE.imageUrl,
				ProdConfig.INSTANCE.siteUrl,
				"ssl://mqtt.stage.vendor.example:8883",
				"https://content.stage.vendor.example",
				ProdConfig.INSTANCE.marketUrl,
				"https://content.stage.vendor.example/v1/graphql",
				null
			);
		}
	}

	/**
	 * Every address on the one server that the server setting names (PREF_SERVER_URL in
	 * env_preferences), such as a server on this machine: the GraphQL API at /v1/graphql, images
	 * under /i and the shop under /shop.
	 */
	public static final class LocalConfig extends ServerConfig {
		/**
		 * A null baseUrl is not rejected: concatenation turns it into the text "null/i" and
		 * similar, while site and content stay null.
		 */
		public LocalConfig(String baseUrl) {
			super(baseUrl + "/i", baseUrl, null, baseUrl, baseUrl + "/shop", baseUrl + "/v1/graphql", null);
		}
	}
}
