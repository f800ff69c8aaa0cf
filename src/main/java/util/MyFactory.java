/*
 * Builds a JPA entity manager factory over a c3p0-pooled Oracle connection whose host, service
 * name, user and password come from a Base object. createEntityManager first replaces the base
 * field with Utils.getBase(), so createDataSource and propriedadesAdicionais then read that same
 * Base. Calling createDataSource on its own uses the Base created with the field instead.
 */
package util;

import bean.Base;

import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.beans.PropertyVetoException;
import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;

public class MyFactory{	
		Base base = new Base();
		public DataSource createDataSource(){
            ComboPooledDataSource dataSource = new ComboPooledDataSource();
            try {
                dataSource.setDriverClass("oracle.jdbc.driver.OracleDriver"); //loads the jdbc driver
                // A null plataforma falls back to ORCL, so with ip X the URL becomes
                // jdbc:oracle:thin:@X:1521:ORCL.
                String db = base.getPlataforma() == null?"ORCL":base.getPlataforma();   
                dataSource.setJdbcUrl("jdbc:oracle:thin:@"+base.getIp()+":1521:"+db);
                dataSource.setUser(base.getBase());
                dataSource.setPassword(base.getSenha());

                // the settings below are optional -- c3p0 can work with defaults
                dataSource.setInitialPoolSize(3);
                dataSource.setMaxPoolSize(60);
                dataSource.setMinPoolSize(1);
                dataSource.setAcquireIncrement(1);
                // In c3p0 zero attempts means connection acquisition keeps retrying indefinitely.
                dataSource.setAcquireRetryAttempts(0);
                System.err.println("Ip:"+base.getIp()+", Username:"+base.getBase());
            }
            catch (PropertyVetoException e) {
                // On failure the exception is only printed and the data source is still returned.
                e.printStackTrace();
            }
    
            return dataSource;

    }
	  public LocalContainerEntityManagerFactoryBean createEntityManager(){
		  // Must run before createDataSource and propriedadesAdicionais, which both read this
		  // field.
		  base = Utils.getBase();
	        LocalContainerEntityManagerFactoryBean managerFactoryBean =
	                new LocalContainerEntityManagerFactoryBean();
	        managerFactoryBean.setDataSource(createDataSource());
	        managerFactoryBean.setPersistenceUnitName("persistenceUnit");
	        managerFactoryBean.setJpaProperties(propriedadesAdicionais());
	        
	        return managerFactoryBean;

	    }
	  Properties propriedadesAdicionais() {
	        Properties properties = new Properties();
	        properties.setProperty("hibernate.format_sql", "true");
	        properties.setProperty("hibernate.temp.use_jdbc_metadata_defaults","false");
	        // The default schema is the same value as the JDBC user, so unqualified tables resolve
	        // in that user's schema.
	        properties.setProperty("hibernate.default_schema", base.getBase());
	        properties.setProperty("hibernate.hbm2ddl.auto", "update");
	        return properties;

	    }
}
