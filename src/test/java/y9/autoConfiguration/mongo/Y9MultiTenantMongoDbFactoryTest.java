/*
 * Checks that the Mongo factory picks its database from the current thread's tenant login name: a
 * bound tenant gets the base name plus a tenant suffix, while a null or blank name gets the base
 * name.
 */
package y9.autoConfiguration.mongo;

import static org.junit.Assert.assertEquals;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientURI;

import net.risesoft.y9.Y9ThreadLocalHolder;

import org.junit.Test;

public class Y9MultiTenantMongoDbFactoryTest {

    @Test
    public void boundTenantGetsOwnDatabase() {
        Y9MultiTenantMongoDbFactory factory = new Y9MultiTenantMongoDbFactory(new MongoClient(), "y9");
        Y9ThreadLocalHolder.setTenantLoginName("abc");
        assertEquals("y9Tenant-abc", factory.getDb().getName());
    }

    @Test
    public void noOrBlankTenantGetsDefaultDatabase() {
        Y9MultiTenantMongoDbFactory factory = new Y9MultiTenantMongoDbFactory(new MongoClientURI("mongodb://localhost/y9"));
        // Set explicitly, because a value left by an earlier test on this thread would otherwise
        // still be bound.
        Y9ThreadLocalHolder.setTenantLoginName(null);
        assertEquals("y9", factory.getDb().getName());
        Y9ThreadLocalHolder.setTenantLoginName(" ");
        assertEquals("y9", factory.getDb().getName());
    }

}
