namespace scala com.gu.contentatom.thrift.atom.quiz

struct Asset {
  1: required string type
  2: required string data
}

struct Answer {
  1: required string answerText
  2: required list<Asset> assets
  3: required i16 weight
  4: optional string revealText
  5: required string id
  6: optional string bucket
}

struct Question {
  1: required string questionText
  2: required list<Asset> assets
  3: required list<Answer> answers
  4: required string id
}

struct ResultGroup {
  1: required string title
  2: required string share
  3: required i16 minScore
  4: required string id
}

struct ResultGroups {
  1: required list<ResultGroup> groups
}

struct ResultBucket {
  1: optional list<Asset> assets
  2: required string description
  3: required string title
  4: required string share
  5: required string id
}

struct ResultBuckets {
  1: required list<ResultBucket> buckets
}

struct QuizContent {
  1: required list<Question> questions
  2: optional ResultGroups resultGroups
  3: optional ResultBuckets resultBuckets
}

struct QuizAtom {
  1: required string id
  2: required string title
  3: required bool revealAtEnd
  4: required bool published
  5: required string quizType
  6: optional string defaultColumns
  7: required QuizContent content
}
