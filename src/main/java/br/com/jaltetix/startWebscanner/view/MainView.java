/*
 * Production entry point: configures Log4j from config/log4j2-start.xml, loads the properties with
 * OpenDeskConfig.init, merges a query-string first argument into them and shows the modal
 * StartWebscanner dialog. Log4j must be set up first because the logger field is assigned there
 * and used by parseParam.
 */
package br.com.jaltetix.startWebscanner.view;

import br.com.jaltetix.startWebscanner.infra.OpenDeskConfig;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.StringTokenizer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;

public class MainView {
	
	static Logger logger ;

	public static void main(String args[]) throws InstantiationException, IllegalAccessException {

		inicializeLog4j();
		OpenDeskConfig.init();
		
		// inicia a visao
		try {
			MainView mainView = new MainView();
			mainView.parseParam(args.length > 0 ? args[0] : null);

			StartWebscanner view = new StartWebscanner();

			view.setVisible(true);

		} catch (FileNotFoundException e) {
			logger.error("Arquivo n\ufffdo encontrado", e);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	private static void inicializeLog4j() {
		try {
			URI uri = new URI("config/log4j2-start.xml");
			Configurator.initialize("config", MainView.class.getClassLoader(), uri );
			logger  = LogManager.getLogger(MainView.class.getName());
		} catch (URISyntaxException e) {
			e.printStackTrace();
			logger.error("Erro ao carregar xml {}", new Object[] {e.getMessage()});
		}
	}


	private void parseParam(String url) throws FileNotFoundException, IOException {
		logger.info("Recuperando parametros da url: {}", new Object[] {url});
		if (url != null) {
			StringTokenizer paramGroup = new StringTokenizer(url, "&");

			while (paramGroup.hasMoreTokens()) {
				// For ambiente=Prod&path=x&flag this yields ambiente=Prod, path=x and flag with an
				// empty value; StringTokenizer skips empty tokens, so a=b=c gives value b and &&
				// gives nothing.
				StringTokenizer tokenizer = new StringTokenizer(paramGroup.nextToken(), "=");
				String key = tokenizer.nextToken();
				String value = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "";
				logger.info("Parameter : key = {}; value = {}", new Object[] {key, value});
				// o caminho do scanner vem somente do arquivo de configuração e o ambiente é o nome de uma pasta dele
				if (!key.equals("path") && (!key.equals("ambiente") || value.matches("\\w+"))) {
					// In that example only ambiente=Prod and flag are stored: path is never taken
					// from the argument, and a value such as ../x for ambiente is dropped because
					// it fails \w+.
					OpenDeskConfig.setProperty(key, value);
				}
			}
		}
	}
}
