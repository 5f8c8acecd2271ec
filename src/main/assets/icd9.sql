-- ICD-9-CM sample data. Record types: 0 main classification, 1 sub-classification, 2 category,
-- 3 sub-code. parenticd9code is the code one level up, maincode the type 0 ancestor and subcode
-- the type 1 ancestor; imageindex is a row of ImageConstants.ICD9CATEGORY_IMAGES.
-- A statement ends with a semicolon at the end of a line.
CREATE TABLE icd9dtab (icd9code TEXT, name TEXT, description TEXT, additionalcontent TEXT, displaycontent TEXT, icd9recordtype INTEGER, imageindex INTEGER, maincode TEXT, subcode TEXT, parenticd9code TEXT);
CREATE TABLE icd9ptab (icd9code TEXT, name TEXT, description TEXT, additionalcontent TEXT, displaycontent TEXT, icd9recordtype INTEGER, imageindex INTEGER, maincode TEXT, subcode TEXT, parenticd9code TEXT);
INSERT INTO icd9dtab VALUES
('001-999', 'CLASSIFICATION OF DISEASES AND INJURIES', 'Classification of diseases and injuries', '', '', 0, 0, '001-999', '', ''),
('001-139', 'INFECTIOUS AND PARASITIC DISEASES', 'Infectious and parasitic diseases', 'Includes: diseases generally recognized as communicable or transmissible as well as a few diseases of unknown but possibly infectious origin
Excludes: acute respiratory infections (460-466), influenza (487.0-487.8)', '', 0, 0, '001-139', '', ''),
('001-009', 'INTESTINAL INFECTIOUS DISEASES', 'Intestinal infectious diseases', 'Excludes: helminthiases (120.0-129)', '', 1, 0, '001-139', '001-009', '001-139'),
('001', 'Cholera', 'Cholera', '', '', 2, 0, '001-139', '001-009', '001-009'),
('001.0', 'Due to Vibrio cholerae', 'Cholera due to Vibrio cholerae', '', '', 3, 0, '001-139', '001-009', '001'),
('001.1', 'Due to Vibrio cholerae el tor', 'Cholera due to Vibrio cholerae el tor', '', '', 3, 0, '001-139', '001-009', '001'),
('001.9', 'Cholera, unspecified', 'Cholera, unspecified', '', '', 3, 0, '001-139', '001-009', '001'),
('390-459', 'DISEASES OF THE CIRCULATORY SYSTEM', 'Diseases of the circulatory system', '', '', 0, 6, '390-459', '', ''),
('401-405', 'HYPERTENSIVE DISEASE', 'Hypertensive disease', 'Excludes: that complicating pregnancy, childbirth, or the puerperium (642.0-642.9), that involving coronary vessels (410.00-414.9)', '', 1, 6, '390-459', '401-405', '390-459'),
('401', 'Essential hypertension', 'Essential hypertension', 'Includes: high blood pressure, hyperpiesia, hyperpiesis, hypertension (arterial) (essential) (primary) (systemic), hypertensive vascular degeneration or disease
Excludes: elevated blood pressure without diagnosis of hypertension (796.2), pulmonary hypertension (416.0-416.9)', '', 2, 6, '390-459', '401-405', '401-405'),
('401.0', 'Malignant', 'Malignant essential hypertension', '', '', 3, 6, '390-459', '401-405', '401'),
('401.1', 'Benign', 'Benign essential hypertension', '', '', 3, 6, '390-459', '401-405', '401'),
('401.9', 'Unspecified', 'Unspecified essential hypertension', '', '', 3, 6, '390-459', '401-405', '401'),
('402', 'Hypertensive heart disease', 'Hypertensive heart disease', 'Includes: hypertensive cardiomegaly, cardiopathy, cardiovascular disease, heart (disease) (failure)
Note: Use additional code to specify type of heart failure (428.0-428.43), if known', '', 2, 6, '390-459', '401-405', '401-405'),
('402.01', 'Malignant, with heart failure', 'Malignant hypertensive heart disease with heart failure', '', '', 3, 6, '390-459', '401-405', '402'),
('420-429', 'OTHER FORMS OF HEART DISEASE', 'Other forms of heart disease', '', '', 1, 6, '390-459', '420-429', '390-459'),
('428', 'Heart failure', 'Heart failure', 'Note: Code, if applicable, heart failure due to hypertension first (402.0-402.9, with fifth-digit 1 or 404.0-404.9 with fifth-digit 1 or 3)
Excludes: following cardiac surgery (429.4), rheumatic (398.91), that complicating labor or delivery (668.1, 669.4)', '', 2, 6, '390-459', '420-429', '420-429'),
('428.0', 'Congestive heart failure, unspecified', 'Congestive heart failure, unspecified', 'Includes: congestive heart disease, right heart failure (secondary to left heart failure)
Excludes: fluid overload NOS (276.69)', '', 3, 6, '390-459', '420-429', '428'),
('428.1', 'Left heart failure', 'Left heart failure', 'Includes: acute edema of lung with heart disease NOS or heart failure, cardiac asthma, left ventricular failure', '', 3, 6, '390-459', '420-429', '428'),
('V01-V91', 'SUPPLEMENTARY CLASSIFICATION OF FACTORS INFLUENCING HEALTH STATUS AND CONTACT WITH HEALTH SERVICES', 'Supplementary classification of factors influencing health status and contact with health services', '', '', 0, 17, 'V01-V91', '', ''),
('V10-V19', 'PERSONS WITH POTENTIAL HEALTH HAZARDS RELATED TO PERSONAL AND FAMILY HISTORY', 'Persons with potential health hazards related to personal and family history', '', '', 1, 17, 'V01-V91', 'V10-V19', 'V01-V91'),
('V10', 'Personal history of malignant neoplasm', 'Personal history of malignant neoplasm', '', '', 2, 17, 'V01-V91', 'V10-V19', 'V10-V19'),
('V10.51', 'Bladder', 'Personal history of malignant neoplasm of bladder', '', '', 3, 17, 'V01-V91', 'V10-V19', 'V10'),
('V10.52', 'Kidney', 'Personal history of malignant neoplasm of kidney', 'Excludes: renal pelvis (V10.53)', '', 3, 17, 'V01-V91', 'V10-V19', 'V10'),
('E000-E999', 'SUPPLEMENTARY CLASSIFICATION OF EXTERNAL CAUSES OF INJURY AND POISONING', 'Supplementary classification of external causes of injury and poisoning', 'Note: This section is provided to permit the classification of environmental events, circumstances, and conditions as the cause of injury, poisoning, and other adverse effects.', '', 0, 18, 'E000-E999', '', ''),
('E810-E819', 'MOTOR VEHICLE TRAFFIC ACCIDENTS', 'Motor vehicle traffic accidents', '', '', 1, 18, 'E000-E999', 'E810-E819', 'E000-E999'),
('E812', 'Other motor vehicle traffic accident involving collision with motor vehicle', 'Other motor vehicle traffic accident involving collision with motor vehicle', '', '', 2, 18, 'E000-E999', 'E810-E819', 'E810-E819'),
('E812.0', 'Driver of motor vehicle other than motorcycle', 'Other motor vehicle traffic accident involving collision with motor vehicle injuring driver of motor vehicle other than motorcycle', '', '', 3, 18, 'E000-E999', 'E810-E819', 'E812');
INSERT INTO icd9ptab VALUES
('00', 'PROCEDURES AND INTERVENTIONS, NOT ELSEWHERE CLASSIFIED', 'Procedures and interventions, not elsewhere classified', '', '', 0, 19, '00', '', ''),
('00', 'Procedures and interventions, not elsewhere classified', 'Procedures and interventions, not elsewhere classified', '', '', 1, 19, '00', '00', '00'),
('00.0', 'Therapeutic ultrasound', 'Therapeutic ultrasound', 'Excludes: diagnostic ultrasound (non-invasive) (88.71-88.79), intracardiac echocardiography [ICE] (37.28)', '', 2, 19, '00', '00', '00'),
('00.01', 'Therapeutic ultrasound of vessels of head and neck', 'Therapeutic ultrasound of vessels of head and neck', '', '', 3, 19, '00', '00', '00.0'),
('00.02', 'Therapeutic ultrasound of heart', 'Therapeutic ultrasound of heart', '', '', 3, 19, '00', '00', '00.0'),
('35-39', 'OPERATIONS ON THE CARDIOVASCULAR SYSTEM', 'Operations on the cardiovascular system', '', '', 0, 27, '35-39', '', ''),
('36', 'Operations on vessels of heart', 'Operations on vessels of heart', 'Includes: sternotomy (median) (transverse), thoracotomy as operative approach
Note: Code also any injection or infusion of platelet inhibitor (99.20)', '', 1, 27, '35-39', '36', '35-39'),
('36.1', 'Bypass anastomosis for heart revascularization', 'Bypass anastomosis for heart revascularization', '', '', 2, 27, '35-39', '36', '36'),
('36.11', '(Aorto)coronary bypass of one coronary artery', '(Aorto)coronary bypass of one coronary artery', '', '', 3, 27, '35-39', '36', '36.1'),
('36.12', '(Aorto)coronary bypass of two coronary arteries', '(Aorto)coronary bypass of two coronary arteries', '', '', 3, 27, '35-39', '36', '36.1'),
('42-54', 'OPERATIONS ON THE DIGESTIVE SYSTEM', 'Operations on the digestive system', '', '', 0, 29, '42-54', '', ''),
('45', 'Incision, excision, and anastomosis of intestine', 'Incision, excision, and anastomosis of intestine', 'Note: Code also any application or administration of an adhesion barrier substance (99.77)', '', 1, 29, '42-54', '45', '42-54'),
('45.1', 'Diagnostic procedures on small intestine', 'Diagnostic procedures on small intestine', 'Note: Code also any laparotomy (54.11-54.19)', '', 2, 29, '42-54', '45', '45'),
('45.11', 'Transabdominal endoscopy of small intestine', 'Transabdominal endoscopy of small intestine', '', '', 3, 29, '42-54', '45', '45.1'),
('45.12', 'Endoscopy of small intestine through artificial stoma', 'Endoscopy of small intestine through artificial stoma', '', '', 3, 29, '42-54', '45', '45.1'),
('45.13', 'Other endoscopy of small intestine', 'Other endoscopy of small intestine', 'Excludes: that with biopsy (45.14, 45.16)', '', 3, 29, '42-54', '45', '45.1');
