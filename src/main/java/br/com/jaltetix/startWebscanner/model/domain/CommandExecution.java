package br.com.jaltetix.startWebscanner.model.domain;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Métodos genericos de execução de comando no SO
 * 
 */
public class CommandExecution {

	static Logger logger = LogManager.getLogger(CommandExecution.class.getName());

	private CommandExecution() {
	}

	/**
	 * Método genérico para iniciar qualquer aplicação na linguagem
	 * 
	 * @param command variavel para comando a ser executado
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static void executeApplication(String command) throws IOException, InterruptedException {
		logger.info("Iniciando execu\ufffd\ufffdo do comando: " + command);
		Runtime.getRuntime().exec(command);

	}

	/**
	 * Metodo usado para executar o Sistema Operacional
	 * 
	 * @param command
	 *            - Comando a ser executado no SO
	 * @return caso algum erro ocorra, ele retornará uma mensagem padronizada no
	 *         objeto ExecutionLog.
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static ExecutionLog execute(String command) throws IOException, InterruptedException {
		logger.info("Iniciando execu\ufffd\ufffdo do comando: " + command);
		Process process = Runtime.getRuntime().exec(command);
		ExecutionLog processLog = getProcessLog(process);
		process.waitFor();
		if (process.exitValue() != 0) {
			logger.error("Erro ao executar o comando. " + processLog.getMessage());
			ExecutionLog log = new ExecutionLog();
			log.setMessage("O comando:\n\"" + command + "\"\nn\ufffdo pode ser executado pela runtime");
			log.setLogType(LogType.FATAL);
			return log;
		}
		return processLog;
	}

	/**
	 * Metodo usado para executar o Sistema Operacional
	 * 
	 * @param command
	 *            - Comando a ser executado no SO
	 * @return caso algum erro ocorra, ele retornará uma mensagem padronizada no
	 *         objeto ExecutionLog.
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static ExecutionLog executeSemLog(String command) throws IOException, InterruptedException {
		Process process = Runtime.getRuntime().exec(command);
		ExecutionLog processLog = getProcessLog(process);
		process.waitFor();
		if (process.exitValue() != 0) {
			logger.error("Erro ao executar o comando. " + processLog.getMessage());
			ExecutionLog log = new ExecutionLog();
			log.setMessage("O comando:\n\"" + command + "\"\nn\ufffdo pode ser executado pela runtime");
			log.setLogType(LogType.FATAL);
			return log;
		}
		return processLog;
	}
	/**
	 * Metodo usado para executar o Sistema Operacional
	 * 
	 * @param commands
	 *            - Comando a ser executado no SO
	 * @return a saida padrao do processo
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static String getReturnValue(String ... commands) throws IOException, InterruptedException {
		logger.info("Iniciando execu\ufffd\ufffdo do comando: " + Arrays.toString(commands));
		Process process = Runtime.getRuntime().exec(commands);
		readLog(process.getErrorStream(), new StringWriter());
		String log = getLog(process.getInputStream());
		process.waitFor();
		
		return log;
	}

	/**
	 * Metodo usado para executar o Sistema Operacional
	 * 
	 * @param commands
	 *            - Comando a ser executado no SO
	 * @return objeto ExecutionLog com a saida do processo
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static ExecutionLog execute(String ...commands) throws IOException, InterruptedException {
		logger.info("Iniciando execu\ufffd\ufffdo do comando: " + Arrays.toString(commands));
		Process process = Runtime.getRuntime().exec(commands);
		ExecutionLog log = getProcessLog(process);
		process.waitFor();
		return log;
	}

	/**
	 * Metodo usado para executar o Sistema Operacional
	 * 
	 * @param commands
	 *            - Comando a ser executado no SO
	 * @return objeto ExecutionLog com a saida do processo
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public static ExecutionLog executeSemLog(String ...commands) throws IOException, InterruptedException {
		Process process = Runtime.getRuntime().exec(commands);
		ExecutionLog log = getProcessLog(process);
		process.waitFor();
		return log;
	}

	/**
	 * Processa o retorno da execução de um processo no SO de forma a padronizar
	 * as mensagens de acordo com sua criticidade. Lê as saídas até o fim, antes
	 * que se espere pelo processo, para que ele não pare com um buffer cheio.
	 * 
	 * @param process
	 *            processo a ser analisado
	 * @return gera um objeto ExecutionLog contendo o tipo de erro e a mensagem do
	 *         console.
	 * @throws IOException
	 * @throws InterruptedException
	 */
	private static ExecutionLog getProcessLog(Process process) throws IOException, InterruptedException {
		ExecutionLog log = new ExecutionLog();

		StringWriter errorLog = new StringWriter();
		Thread errorReader = readLog(process.getErrorStream(), errorLog);
		String infoLog = getLog(process.getInputStream());
		errorReader.join();

		if (errorLog.getBuffer().length() != 0) {
			log.setMessage(errorLog.toString());
			log.setLogType(LogType.ERROR);
			logger.error(log.getMessage());
		} else {
			log.setMessage(infoLog);
			log.setLogType(LogType.INFO);
			logger.info(log.getMessage());
		}
		return log;
	}

	/**
	 * Retorno de um log de uma execução
	 * 
	 * @param is
	 *            inputstream do log
	 * @return uma string contendo o conteudo do stream informado
	 * 
	 * @throws IOException
	 */
	private static String getLog(InputStream is) throws IOException {
		StringWriter sw = null;
		try {
			sw = new StringWriter();
			int i = -1;
			while ((i = is.read()) != -1)
				sw.write(i);
			return sw.toString().trim();
		} finally {
			sw.close();
			is.close();
		}
	}

	/**
	 * Lê um stream em outra thread, para que o processo não pare com o buffer
	 * dele cheio enquanto a outra saída é lida
	 * 
	 * @param is
	 *            inputstream do log
	 * @param sw
	 *            recebe o conteudo do stream
	 * @return a thread da leitura
	 */
	private static Thread readLog(final InputStream is, final StringWriter sw) {
		Thread reader = new Thread() {
			public void run() {
				try {
					sw.write(getLog(is));
				} catch (IOException e) {
					logger.error(e.getMessage());
				}
			}
		};
		reader.start();
		return reader;
	}
	
    /**
    *
    * @param exeFile
    *            comando do executavel que deseja ser executado
    * @return inteiro com o valor a ser retornado da execução, ou -1 se o processo não puder ser executado
    */
   public static int getExitValue(String exeFile) {
       Process process;
       logger.info("Executando: " + exeFile);
       try {
           process = Runtime.getRuntime().exec(exeFile);
           logger.info("Retorno do processo: " + getProcessLog(process));
           process.waitFor();
           return process.exitValue();
           
       } catch (IOException e) {
           logger.error(e.getMessage());
           e.printStackTrace();
           
       } catch (InterruptedException e) {
           logger.error(e.getMessage());
           e.printStackTrace();
       }
       return  -1;
   }
}
