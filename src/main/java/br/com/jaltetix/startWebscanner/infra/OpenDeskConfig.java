/*
 * Keeps the application's settings in one static Properties object shared by every caller. init
 * loads it from the classpath resource config/opendesk.properties, or initDesenv loads it from
 * target/classes. getProperty and setProperty work on that in-memory copy until updateFile writes
 * it back. One loader must run first, since properties stays null until then.
 */
package br.com.jaltetix.startWebscanner.infra;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Classe responsavel por inicializar e carregar o arquivo de propriedades da aplicação
 *
 */
public class OpenDeskConfig {

    private static Properties properties;
    /**
     * Target of updateFile, set only by init to config/opendesk.properties under
     * getApplicationPath.
     */
    private static File path;
    
	static Logger logger = LogManager.getLogger(OpenDeskConfig.class.getName());

    public static void init() {
    	logger.info("Carregando o arquivo properties");
        properties = new Properties();
        try {
        	InputStream config = ClassLoader.getSystemClassLoader().getResourceAsStream("config/opendesk.properties");
        	path = new File (getApplicationPath() + "/config/opendesk.properties");
            properties.load(config);
            config.close();
            logger.info("Propriedades carregadas: {}", new Object[] {properties});
        } catch (Exception e) {
        	logger.error("Erro ao iniciar: {}", new Object[] {e.getMessage()});
        }
    }
    
    public static String getProperty(String key) {
        return properties.getProperty(key);
    }
    
    /**
     * Changes only the in-memory copy; nothing reaches disk until updateFile runs.
     */
    public static void setProperty(String key, String value) throws FileNotFoundException, IOException {
    	properties.setProperty(key, value);
    }
    
    public static void updateFile() throws IOException {
    	logger.info("Atualizando arquivo {}", new Object[] {path.getAbsolutePath()});
    	FileOutputStream fos = new FileOutputStream(path);
    	logger.info(fos);
    	properties.store(fos, null);
    	fos.close();
    }
    
    public static String getApplicationPath()
    {
        String url = OpenDeskConfig.class.getResource(OpenDeskConfig.class.getSimpleName() + ".class").getPath();
        
        File   dir = new File(url).getParentFile();
        String path = null;
        
        // In a jar the class URL looks like file:/opt/app/app.jar!/br/.../OpenDeskConfig.class, so
        // its parent still contains .jar and must be climbed; from a classes folder the parent
        // directory is used directly.
        if (dir.getPath().contains(".jar"))
        {
        	path = findJarParentPath(dir);
        }
        else
        {
        	path = dir.getPath();
        }
        try {
            // Turns URL escapes such as %20 back into spaces.
            return URLDecoder.decode(path, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return path.replace("%20", " ");
        }
    }
    
    private static String findJarParentPath(File jarFile)
    {
    	// For the jar example this climbs to file:/opt/app; File keeps that form on Linux but
    	// shows file:\C:\... on Windows, hence cutting 6 characters there and 5 otherwise.
    	while(jarFile.getPath().contains(".jar"))
    	{
    		jarFile = jarFile.getParentFile();
    	}
    	// remove o prefixo do caminho: "file:\" no Windows, "file:" no Linux
    	return jarFile.getPath().substring(File.separatorChar == '\\' ? 6 : 5);
    }

    /**
     * Metodo para rodar em desenvolvimento, a partir da raiz do projeto, com o properties gerado pelo build
     */
	public static void initDesenv() {
		logger.info("Carregando o arquivo properties");
        properties = new Properties();
        try {
            FileInputStream config = new FileInputStream(new File("target/classes", "opendesk.properties"));
            properties.load(config);
            config.close();
            logger.info("Propriedades carregadas: {}", new Object[] {properties});
        } catch (Exception e) {
        	logger.error("Erro ao iniciar: {}", new Object[] {e.getMessage()});
        }
		
	}
}
