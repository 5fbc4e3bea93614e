/*
 * Routes each MongoDB database lookup to a per-tenant database named from the tenant login name
 * bound to the calling thread, falling back to the database given at construction. getDb reads the
 * thread-local value on every call, so the tenant must be bound before data access on that thread.
 */
package y9.autoConfiguration.mongo;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;
import com.mongodb.client.MongoDatabase;

import net.risesoft.y9.Y9ThreadLocalHolder;

import org.springframework.dao.DataAccessException;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;
import org.springframework.util.StringUtils;

public class Y9MultiTenantMongoDbFactory extends SimpleMongoDbFactory {

    /**
     * Fallback database name, taken from the constructor argument or the URI's database part.
     */
    private String DEFAULT_DB;

    public Y9MultiTenantMongoDbFactory(MongoClient mongoClient, String databaseName) {
        super(mongoClient, databaseName);
        DEFAULT_DB = databaseName;
    }

    public Y9MultiTenantMongoDbFactory(MongoClientURI uri) {
        super(uri);
        DEFAULT_DB = uri.getDatabase();
    }

    /**
     * Uses the tenant's own database when a tenant is bound to the current thread,
     * otherwise the default database.
     */
    @Override
    public MongoDatabase getDb() throws DataAccessException {
        String db = DEFAULT_DB;
        String tenantName = Y9ThreadLocalHolder.getTenantLoginName();
        if (StringUtils.hasText(tenantName)) {
            // For example, tenant login name "acme" selects database "y9Tenant-acme"; a null,
            // empty or whitespace-only name keeps the default.
            db = "y9Tenant-" + tenantName;
        }
        return super.getDb(db);
    }

}
