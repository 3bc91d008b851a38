package br.com.jaltetix.startWebscanner.util;

/**
 * Validações de documentos informados pelo usuário
 */
public class ValidationUtil {

	private ValidationUtil() {
	}

	/**
	 * Valida um CPF (11 dígitos) ou CNPJ (14 dígitos), somente números, pelos seus dígitos verificadores
	 * 
	 * @param cpfCnpj numero sem formatação
	 * @return true se os dois dígitos verificadores estão corretos
	 */
	public static boolean isCpfCnpjValid(String cpfCnpj) {
		if (!cpfCnpj.matches("\\d{11}|\\d{14}")) {
			return false;
		}
		// no CPF os pesos crescem de 2 até 11; no CNPJ voltam a 2 depois do 9
		int pesoMaximo = cpfCnpj.length() == 11 ? 11 : 9;
		int tamanho = cpfCnpj.length() - 2;
		return digitoVerificador(cpfCnpj, tamanho, pesoMaximo) == cpfCnpj.charAt(tamanho) - '0'
				&& digitoVerificador(cpfCnpj, tamanho + 1, pesoMaximo) == cpfCnpj.charAt(tamanho + 1) - '0';
	}

	/**
	 * Calcula o dígito verificador (módulo 11) dos primeiros digitos do numero, com pesos da direita para a esquerda
	 */
	private static int digitoVerificador(String numero, int tamanho, int pesoMaximo) {
		int soma = 0;
		int peso = 2;
		for (int i = tamanho - 1; i >= 0; i--) {
			soma += (numero.charAt(i) - '0') * peso;
			peso = peso == pesoMaximo ? 2 : peso + 1;
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}
}
